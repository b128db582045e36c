package com.cyvoro.worker.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.cyvoro.worker.data.AuxEEDao;
import com.cyvoro.worker.data.YXGDataBase;
import com.cyvoro.worker.model.realm.AuxEEObj;

import java.util.List;

public class AuxEEViewModel extends AndroidViewModel {

    public String query = "";
    private final MediatorLiveData<List<AuxEEObj>> mObservableAuxEE;

    public AuxEEViewModel(Application application) {
        super(application);
        mObservableAuxEE = new MediatorLiveData<>();
        // set by default null, until we get data from the database.
        mObservableAuxEE.setValue(null);

        // The query field is still "" here, so this source always looks up an empty serial; later
        // changes to query do not rewire it.
        LiveData<List<AuxEEObj>> devices = YXGDataBase.getInstance().auxEE().queryBySn(query);
        // observe the changes of the devices from the database and forward them
        mObservableAuxEE.addSource(devices, mObservableAuxEE::setValue);
    }

    /**
     * Expose the LiveData device query so the UI can observe it.
     */
    public LiveData<List<AuxEEObj>> getAuxEEData() {
        return mObservableAuxEE;
    }

    /**
     * Each call returns a new LiveData, separate from getAuxEEData, so callers must observe the
     * returned one.
     */
    public LiveData<List<AuxEEObj>> queryAuxEE(String query, boolean isSn) {
        LiveData<List<AuxEEObj>> devices = null;
        // Returns null for null, empty or under-six-character input, so callers must handle null;
        // six or more characters keeps substring(1, 6) in range, e.g. "A12345X" gives "12345".
        if (TextUtils.isEmpty(query) || query.length() < 6)
            return devices;

        // serial lookups use characters 1..5 only; code lookups use the whole input
        String sn = query.substring(1, 6);

        AuxEEDao dao =YXGDataBase.getInstance().auxEE();
        if (isSn){
            devices = dao.queryBySn(sn);
        } else {
            devices = dao.queryByCode(query);
        }

        return devices;
    }
}
