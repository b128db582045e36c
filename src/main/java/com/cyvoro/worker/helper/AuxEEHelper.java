/*
 * Gathers static entry points for search suggestions, history entries and AuxEEObj records, plus a
 * constant table of paired setting labels. There is no instance state: the only stored values are
 * the log tag and AUX_IR_CODES, so calls need no setup or ordering. The record and history writers
 * return early on null or empty input, and getHistory hands back a new empty list.
 */
package com.cyvoro.worker.helper;

import android.content.Context;
import android.text.TextUtils;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.cyvoro.worker.model.realm.AuxEEObj;
import com.cyvoro.worker.model.realm.HistorySuggestion;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AuxEEHelper {

    /**
     * Log tag that LogUtils derives from this class.
     */
    public final static String TAG = LogUtils.makeLogTag(AuxEEHelper.class);
    public static void resetSuggestionsHistory() {
    }

    public interface OnFindSuggestionsListener {
        void onResults(List<SearchSuggestion> results);
    }

    public static void findSuggestions(Context context,
                                       final String query,
                                       final int limit,
                                       final long simulatedDelay,
                                       final OnFindSuggestionsListener listener) {
    }
    /**
     * Ignores both context and count and returns a fresh empty ArrayList, so each caller gets its
     * own modifiable list.
     */
    public static List<HistorySuggestion> getHistory(Context context, int count) {
        return new ArrayList<>();
    }

    public static void insertData(final List<AuxEEObj> list) {
        // A null list ends the call at once.
        if(list==null){
            return;
        }

    }

    public static void updateData(final AuxEEObj obj){
        if(obj==null){
            return;
        }

    }

    public static void insertHistoryData(final String info){
        // TextUtils.isEmpty is true for both null and zero-length strings, so either one returns
        // immediately.
        if(TextUtils.isEmpty(info)){
            return;
        }

    }

    public static void deleteHistoryData(){
    }

    /**
     * Ten groups, each with exactly eight slots; a slot is either null or a two-label pair of
     * opposing options, such as cooling-only versus heat pump. For example AUX_IR_CODES[3][2] is
     * the single versus double air-door pair while AUX_IR_CODES[3][3] is null, so a reader must
     * null-check the slot before taking label 0 or 1.
     */
    public static final String[][][] AUX_IR_CODES = {
            {
                    null,
                    null, null, null,
                    null, null, null,
                    null
            }, {
                    {"单冷", "热泵"},
                    {"外销", "内销"},
                    {"显示环温", "显示设温"},
                    {"华氏显示", "摄氏显示"},
                    {"有记忆", "无记忆"},
                    {"交流电机", "直流电机"},
                    {"有电流检测", "无电流检测"},
                    {"外盘除霜", "智能除霜"}
            }, {
            {"有缺液保护", "无缺液保护"},
            {"有自清洁", "无自清洁"},
            {"有防霉", "无防霉"},
            {"有清洗提醒", "无清洗提醒"},
            {"有房卡功能", "无房卡功能"},
            {"有光敏", "无光敏"},
            {"有电加热", "无电加热"},
            {"有温度补偿", "无温度补偿"}
             }, {
                    {"有高压开关", "无高压开关"},
                    {"有低压开关", "无低压开关"},
                    {"单导风门", "双导风门"},
                    null, null, null, null, null
            }, {
                null, null, null, null, null, null, null, null
            }, {
                null, null, null, null, null, null, null, null
            }, {
                null, null, null, null, null, null, null, null
            }, {
            null, null, null, null, null, null, null, null}, {
                null, null, null, null, null, null, null, null}, {
                {"有额定频率运行","无额定频率运行"},{"有高频屏蔽","无高频屏蔽"},{"有低频屏蔽","无低频屏蔽"},
                {"有转速提升","无转速提升"},{ "有转速下降","无转速下降"},
                { "屏蔽遥控", "不屏蔽遥控"},
                {"有低温制冷","无低温制冷"},
                {"有辅热加强","无辅热加强"}
                }

    };

}
