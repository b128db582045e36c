package com.cyvoro.worker.ui.response;

public class ProvinceResponse {
}
