package com.cyvoro.worker.model;

public class ClassAndType {
}
