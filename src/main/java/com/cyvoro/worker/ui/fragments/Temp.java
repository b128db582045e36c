package com.cyvoro.worker.ui.fragments;

public class Temp {
}
