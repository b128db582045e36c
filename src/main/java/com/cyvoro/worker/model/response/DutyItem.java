package com.cyvoro.worker.model.response;

public class DutyItem {
}
