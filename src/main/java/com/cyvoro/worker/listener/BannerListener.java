package com.cyvoro.worker.listener;

import java.util.List;

public interface BannerListener {
    void onBannerInit(List<?> images,List<?> titles);
}
