package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.adapter.holder.ContentModel;
import com.cyvoro.worker.ui.fragment.MasterFragment;

import java.util.Date;

/**
 * Filter of the statistics and cash lists (organisation, technician, date range, time type); its items also fill the time filter rows.
 */
public class FilterModel extends BaseListAddapter.IdNameItem implements ContentModel {
    private static final long serialVersionUID = 1L;

    /**
     * Layout params for the row showing this item; not part of the filter sent to the server.
     */
    private transient Object extra;
    private MasterFragment.OrganizationItem organization;
    private BaseUserModel master;
    private Date start;
    private Date end;
    private String type;
    private String timetype;

    public FilterModel() {
    }

    public FilterModel(String id, String type, boolean isServer, Object extra) {
        super(id, null, isServer);
        this.type = type;
        this.extra = extra;
    }

    public void setOrganization(MasterFragment.OrganizationItem organization) {
        this.organization = organization;
    }

    public void setMaster(BaseUserModel master) {
        this.master = master;
    }

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public String getType() {
        return type;
    }

    public String getTimetype() {
        return timetype;
    }

    public void setTimetype(String timetype) {
        this.timetype = timetype;
    }

    /**
     * Extra 0 is the row's layout params; extra 1 is the row's view type, taken from type.
     */
    @Override
    public Object getExtra(int pos) {
        if (pos == 0) {
            return extra;
        }
        try {
            return type == null ? null : Integer.valueOf(type);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The chosen item of a filter level: 0 the organisation, 1 the technician.
     */
    public Object getItemByLeve(int level) {
        return level == 0 ? organization : level == 1 ? master : null;
    }

    /**
     * Names of the chosen organisation and technician, or "全部" when neither is chosen.
     */
    public String getDesc() {
        String desc = "";
        if (organization != null && !TextUtils.isEmpty(organization.getContent())) {
            desc += organization.getContent();
        }
        if (master != null && !TextUtils.isEmpty(master.getContent())) {
            desc += master.getContent();
        }
        return TextUtils.isEmpty(desc) ? "全部" : desc;
    }
}
