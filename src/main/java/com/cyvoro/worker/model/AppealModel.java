package com.cyvoro.worker.model;

public class AppealModel {
}
