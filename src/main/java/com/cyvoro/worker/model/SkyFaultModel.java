/*
 * Holds one fault record whose values form a chain of levels. The levels are phenomenon, part,
 * reason, repairtype, treatment and result. getContent(level) returns the value at a level, and
 * getType(level) returns the matching field name. clearNextLevels empties every level after a
 * chosen one, so changing an earlier choice does not keep later values picked under the old one.
 * The isSky flag switches between that six-level chain and a shorter one of phenomenon, part and
 * result. getContent() uses the stored level.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.utils.HelpUtils;

public class SkyFaultModel extends BaseListAddapter.IdNameItem {
    private static final long serialVersionUID = -7757766590390281749L;

    /**
     * Stored as an int, so getId returns "0" for an unset id rather than null or empty.
     */
    public int id=0;
    public String orderno;
    public String servicemode;
    public String machinetype;
    public String machinebrand;
    public String secondclass;
    public String result;
    public String phenomenon;//故障类别
    public String part;
    public String reason;
    public String repairtype;
    public String repairresult;
    public String treatment;
    public String ordername;
    public String originname;
    public int level;
    public boolean isSky = true;

    /**
     * Copies the chain values, ids, level and isSky from m into a separate object; all copied
     * fields are strings or primitives, so edits to one object do not change the other.
     */
    public SkyFaultModel(SkyFaultModel m) {
        this.orderno = m.orderno;
        this.id = m.id;
        this.servicemode = m.servicemode;
        this.machinetype = m.machinetype;
        this.machinebrand = m.machinebrand;
        this.secondclass = m.secondclass;
        this.result = m.result;
        this.phenomenon = m.phenomenon;
        this.part = m.part;
        this.reason = m.reason;
        this.repairtype = m.repairtype;
        this.treatment = m.treatment;
        this.ordername = m.ordername;
        this.level = m.level;
        this.isSky = m.isSky;
    }

    public SkyFaultModel() {

    }

    /**
     * Passing false selects the shorter three-level chain in getContent.
     */
    public SkyFaultModel(boolean isSky) {
        this.isSky = isSky;
    }

    public String getRepairresult() {
        return repairresult;
    }

    public void setRepairresult(String repairresult) {
        this.repairresult = repairresult;
    }

    @Override
    public String toString() {
        return "SkyFaultModel{" +
                "id=" + id +
                ", orderno='" + orderno + '\'' +
                ", servicemode='" + servicemode + '\'' +
                ", machinetype='" + machinetype + '\'' +
                ", machinebrand='" + machinebrand + '\'' +
                ", secondclass='" + secondclass + '\'' +
                ", result='" + result + '\'' +
                ", phenomenon='" + phenomenon + '\'' +
                ", part='" + part + '\'' +
                ", reason='" + reason + '\'' +
                ", repairtype='" + repairtype + '\'' +
                ", repairresult='" + repairresult + '\'' +
                ", treatment='" + treatment + '\'' +
                ", ordername='" + ordername + '\'' +
                ", originname='" + originname + '\'' +
                ", level=" + level +
                ", isSky=" + isSky +
                '}';
    }

    @Override
    public String getContent() {
        return getContent(level);
    }

    @Override
    public String getId() {
        return "" + id;
    }

    /**
     * Returns the field name for a level. For example, level 2 gives "reason" in the long chain
     * and "result" in the short one. Level 0, and any level outside the switch, gives
     * "phenomenon". The short chain is used only when this object's isSky and HelpUtils.isSky()
     * are both false.
     */
    public String getType(int level) {
        String ret = "phenomenon";
        if (!isSky && !HelpUtils.isSky()) {
            switch (level) {
                case 1:
                    ret = "part";
                    break;
                case 2:
                    ret = "result";
                    break;
            }
        } else {
            switch (level) {
                case 1:
                    ret = "part";
                    break;
                case 2:
                    ret = "reason";
                    break;
                case 3:
                    ret = "repairtype";
                    break;
                case 4:
                    ret = "treatment";
                    break;
                case 5:
                    ret = "result";
                    break;

            }
        }

        return ret;
    }

    /**
     * Starts from phenomenon and replaces it only for a level the chosen chain knows. For example,
     * isSky true with level 4 gives treatment, while isSky false with level 4 stays phenomenon.
     */
    public String getContent(int level) {
        String ret = phenomenon;
        if (isSky) {
            switch (level) {
                case 1:
                    ret = part;
                    break;
                case 2:
                    ret = reason;
                    break;
                case 3:
                    ret = repairtype;
                    break;
                case 4:
                    ret = treatment;
                    break;
                case 5:
                    ret = result;
                    break;
                default:
                    break;

            }
        } else {

            switch (level) {
                case 1:
                    ret = part;
                    break;
                case 2:
                    ret = result;
                    break;
                default:
                    break;
            }
        }

        return ret;
    }

    /**
     * Each check clears one field, so the effects add up. For example, level 2 nulls repairtype,
     * treatment and result but keeps phenomenon, part and reason. 0 or less also clears part, 5 or
     * more clears nothing, and phenomenon is never cleared.
     */
    public void clearNextLevels(int level) {
        if (level <= 0) {
            part = null;
        }

        if (level <= 1) {
            reason = null;
        }

        if (level <= 2) {
            repairtype = null;
        }

        if (level <= 3) {
            treatment = null;
        }

        if (level <= 4) {
            result = null;
        }
    }
}
