/*
 * One-method contract through which an implementer supplies a DateModel on request.
 */
package com.cyvoro.worker.ui.interf;

import com.cyvoro.worker.model.DateModel;

public interface IDateFilter {

    DateModel getDateModel();
}
