package com.cyvoro.worker.utils;

import com.cyvoro.worker.ui.response.OrderStatus;
import com.cyvoro.worker.ui.response.SaleListDetail;
import com.cyvoro.worker.ui.response.TimeLineModel;
import com.cyvoro.worker.ui.response.VisitInfo;

import java.util.ArrayList;
import java.util.List;

/** Turns server histories into timeline rows, one row per entry, in the same order. */
public class TimeLineUtil {

    /** Logistics steps; the last entry is the latest and shows as the active one. */
    public static List<TimeLineModel> getLogisticState(List<SaleListDetail.TimelistBean> steps) {
        List<TimeLineModel> result = new ArrayList<>();
        if (steps == null) {
            return result;
        }
        for (int i = 0; i < steps.size(); i++) {
            SaleListDetail.TimelistBean step = steps.get(i);
            result.add(new TimeLineModel(step.getTime(), step.getRemark(), step.getRemark(),
                    i == steps.size() - 1 ? OrderStatus.ACTIVE : OrderStatus.COMPLETED));
        }
        return result;
    }

    /** Store visits; the first (latest) visit shows as the active one. */
    public static List<TimeLineModel> getVisitList(List<VisitInfo.RecordlistBean> visits) {
        List<TimeLineModel> result = new ArrayList<>();
        if (visits == null) {
            return result;
        }
        for (int i = 0; i < visits.size(); i++) {
            VisitInfo.RecordlistBean visit = visits.get(i);
            TimeLineModel model = new TimeLineModel(visit.getTime(), visit.getTitle(), visit.getTitle(),
                    i == 0 ? OrderStatus.ACTIVE : OrderStatus.COMPLETED);
            model.setGrade(visit.getGrade());
            result.add(model);
        }
        return result;
    }
}
