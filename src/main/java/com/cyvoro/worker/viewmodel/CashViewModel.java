/*
 * Holds two observable CashTotalModel values, a balance total and a cash total, which both start
 * as null. Nothing is loaded here: callers push values in through setData, and observers read them
 * through the getters. An integer type picks the holder: 0 means balance and any other value means
 * cash. Factory exists so that a type can be passed to the constructor.
 */
package com.cyvoro.worker.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cyvoro.worker.model.CashTotalModel;

public class CashViewModel extends AndroidViewModel {

    private final MutableLiveData<CashTotalModel> mBalanceTotal;
    private final MutableLiveData<CashTotalModel> mCashtotal;
    public int type;

    public CashViewModel(Application application, int type) {
        super(application);
        mBalanceTotal = new MutableLiveData<CashTotalModel>();
        mCashtotal = new MutableLiveData<CashTotalModel>();
        // set by default null, until data is supplied through setData.
        mBalanceTotal.setValue(null);
        mCashtotal.setValue(null);
        this.type = type;
    }

    /**
     * Expose the LiveData balance totals so the UI can observe them.
     */
    public LiveData<CashTotalModel> getBalanceData() {
        return mBalanceTotal;
    }

    public LiveData<CashTotalModel> getCashData() {
        return mCashtotal;
    }

    /**
     * For example, type 0 returns the balance holder, while 1 or -1 returns the cash holder.
     * setData uses the same split.
     */
    public MutableLiveData<CashTotalModel> getCashData(int type) {
    if(type == 0){
        return mBalanceTotal;
    } else {
        return mCashtotal;
    }
    }

    /**
     * LiveData requires setValue to run on the main thread. Only observers of the chosen holder
     * are notified.
     */
    public void setData(CashTotalModel data, int type) {
        if(type == 0){
            mBalanceTotal.setValue(data);
        } else {
            mCashtotal.setValue(data);
        }
    }

    /**
     * The default NewInstanceFactory cannot pass the extra type argument. create ignores
     * modelClass and always builds a CashViewModel.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application mApplication;
        private final int mType;
        public Factory(Application application, int type) {
            mApplication = application;
            mType = type;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new CashViewModel(mApplication, mType);
        }
    }
}
