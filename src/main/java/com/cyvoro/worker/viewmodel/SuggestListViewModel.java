/*
 * Exposes the stored history suggestions of one type as LiveData. It forwards a database query,
 * made once in the constructor, through a MediatorLiveData that starts as null. searchSuggests
 * runs a separate pattern query on each call, using the public type field. Factory supplies the
 * type, because the constructor needs it besides the Application.
 */
package com.cyvoro.worker.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cyvoro.worker.data.YXGDataBase;
import com.cyvoro.worker.model.realm.HistorySuggestion;

import java.util.List;

public class SuggestListViewModel extends AndroidViewModel {

    private final MediatorLiveData<List<HistorySuggestion>> mObservableSuggests;
    public int type;

    public SuggestListViewModel(Application application, int type) {
        super(application);
        mObservableSuggests = new MediatorLiveData<>();
        // set by default null, until we get data from the database.
        mObservableSuggests.setValue(null);
        this.type = type;
        // This query is bound to the constructor's type. Changing the public type field later
        // affects only searchSuggests, not this stream.
        LiveData<List<HistorySuggestion>> products = YXGDataBase.getInstance().suggestion().selectAll(type);

        // observe the changes of the suggestions from the database and forward them
        mObservableSuggests.addSource(products, mObservableSuggests::setValue);
    }

    /**
     * Expose the LiveData suggestion query so the UI can observe it.
     */
    public LiveData<List<HistorySuggestion>> getSuggests() {
        return mObservableSuggests;
    }

    /**
     * The query is wrapped in % wildcards, so "ab" is sent as "%ab%". A null query becomes
     * "%null%" through string concatenation. Each call returns a new LiveData.
     */
    public LiveData<List<HistorySuggestion>> searchSuggests(String query) {
        return YXGDataBase.getInstance().suggestion().searchSuggest("%"+query+"%",type);
    }

    /**
     * create ignores modelClass and always builds a SuggestListViewModel with the type stored
     * here.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application mApplication;
        private final int mType;
        public Factory(Application application, int type) {
            mApplication = application;
            mType = type;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SuggestListViewModel(mApplication, mType);
        }
    }
}
