package com.chinaums.mpos;

import com.chinaums.mpos.log.LogHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.MessageFormatter;

/**
 * Plugin log, written through LogHelper (so only while its debug flag is on).
 */
public class AppLog {
    private static final Logger logger = LoggerFactory.getLogger(AppLog.class);

    public static void log(String msg) {
        LogHelper.logDebug(logger, msg);
    }

    public static void info(String msg) {
        LogHelper.logInfo(logger, msg);
    }

    /** msg may hold {} placeholders, filled from args in order. */
    public static void info(String msg, Object[] args) {
        LogHelper.logInfo(logger, MessageFormatter.arrayFormat(msg, args).getMessage());
    }

    public static void warn(String msg) {
        LogHelper.logWarn(logger, msg);
    }

    public static void error(String msg, Throwable e) {
        LogHelper.logError(logger, msg + e);
        LogHelper.logException(logger, e);
    }

    public static void logException(String msg, Throwable e) {
        error(msg, e);
    }

    public static void logMessage(String msg) {
        LogHelper.logInfo(logger, msg);
    }
}
