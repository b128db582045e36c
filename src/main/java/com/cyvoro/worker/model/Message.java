package com.cyvoro.worker.model;

public class Message {
}
