package com.cyvoro.worker.model;

public class FinishOrderModel {
 public static class Accessory {}
 public static class Assistproject {}
 public static class BuyOrgModel {}
 public static class ChangeMachineModel {}
 public static class MachineId {}
 public static class MachineModel {}
 public static class OrderPic {}
 public static class Other {}
}
