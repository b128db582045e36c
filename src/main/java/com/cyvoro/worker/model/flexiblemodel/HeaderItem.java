package com.cyvoro.worker.model.flexiblemodel;

public class HeaderItem {
}
