/*
 * Holds a history response whose nested DataBean is both the measurement record and a recycler
 * row, since it binds ResponseBean's type parameter and implements MultiItemEntity. Each DataBean
 * holds a measureDate, an overall status, eleven test values each paired with its own status
 * string, range strings for only pH and SG, and the display fields tv_timedhm and tv_nomal. Every
 * accessor only stores or returns a string; no value is parsed, ranged or checked against its
 * status.
 */
package com.example.tzdq.lifeshsmanager.model.bean.device_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.tzdq.lifeshsmanager.model.bean.bean_util.ResponseBean;

public class HistoryUrineAnalyzerDataBean extends ResponseBean<HistoryUrineAnalyzerDataBean.DataBean> {

    /**
     * One value per response object, held apart from the per-measurement measureDate of each
     * DataBean.
     */
    private String withDate;


    public String getWithDate() {
        return withDate;
    }

    public void setWithDate(String withDate) {
        this.withDate = withDate;
    }

    public static class DataBean implements MultiItemEntity {
        /**
         * Kept as a raw string; nothing here checks its format.
         */
        private String measureDate;
        /**
         * Overall status for the whole measurement, separate from the per-test status strings such
         * as LEUStatus; nothing here combines them.
         */
        private String status;
        /**
         * From here on each test is a value field followed by a Status field with the same prefix.
         * No code links the two, so a new test needs both fields and both pairs of accessors added
         * together.
         */
        private String LEU;
        private String LEUStatus;
        private String NIT;
        private String NITStatus;
        private String UBG;
        private String UBGStatus;
        private String PRO;
        private String PROStatus;
        private String pH;
        private String pHStatus;
        /**
         * pH carries an Area string beside its value and status; of the eleven tests only pH and
         * SG have one.
         */
        private String pHArea;
        private String BLD;
        private String BLDStatus;
        private String SG;
        private String SGStatus;
        /**
         * SG's range string, the second and last Area field in this class.
         */
        private String SGArea;
        private String KET;
        private String KETStatus;
        private String BIL;
        private String BILStatus;
        private String GLU;
        private String GLUStatus;
        /**
         * VC and VCStatus close the list of eleven paired tests; VC has no Area field.
         */
        private String VC;
        private String VCStatus;


        /**
         * These display fields are not part of the test set and are set independently of
         * measureDate and status.
         */
        private String tv_timedhm;
        private String tv_nomal;

        public String getTv_nomal() {
            return tv_nomal;
        }

        public void setTv_nomal(String tv_nomal) {
            this.tv_nomal = tv_nomal;
        }

        public String getTv_timedhm() {
            return tv_timedhm;
        }

        public void setTv_timedhm(String tv_timedhm) {
            this.tv_timedhm = tv_timedhm;
        }

        public String getLEU() {
            return LEU;
        }

        public void setLEU(String LEU) {
            this.LEU = LEU;
        }

        public String getLEUStatus() {
            return LEUStatus;
        }

        public void setLEUStatus(String LEUStatus) {
            this.LEUStatus = LEUStatus;
        }

        public String getNIT() {
            return NIT;
        }

        public void setNIT(String NIT) {
            this.NIT = NIT;
        }

        public String getNITStatus() {
            return NITStatus;
        }

        public void setNITStatus(String NITStatus) {
            this.NITStatus = NITStatus;
        }

        public String getUBG() {
            return UBG;
        }

        public void setUBG(String UBG) {
            this.UBG = UBG;
        }

        public String getUBGStatus() {
            return UBGStatus;
        }

        public void setUBGStatus(String UBGStatus) {
            this.UBGStatus = UBGStatus;
        }

        public String getPRO() {
            return PRO;
        }

        public void setPRO(String PRO) {
            this.PRO = PRO;
        }

        public String getPROStatus() {
            return PROStatus;
        }

        public void setPROStatus(String PROStatus) {
            this.PROStatus = PROStatus;
        }

        /**
         * The accessor spells the property PH with a capital P while the field keeps pH, so
         * JavaBeans-style introspection sees a property named PH.
         */
        public String getPH() {
            return pH;
        }

        public void setPH(String pH) {
            this.pH = pH;
        }

        public String getPHStatus() {
            return pHStatus;
        }

        public void setPHStatus(String pHStatus) {
            this.pHStatus = pHStatus;
        }

        /**
         * Same spelling shift as getPH: the field is pHArea, and the accessor names it PHArea.
         */
        public String getPHArea() {
            return pHArea;
        }

        public void setPHArea(String pHArea) {
            this.pHArea = pHArea;
        }

        public String getBLD() {
            return BLD;
        }

        public void setBLD(String BLD) {
            this.BLD = BLD;
        }

        public String getBLDStatus() {
            return BLDStatus;
        }

        public void setBLDStatus(String BLDStatus) {
            this.BLDStatus = BLDStatus;
        }

        public String getSG() {
            return SG;
        }

        public void setSG(String SG) {
            this.SG = SG;
        }

        public String getSGStatus() {
            return SGStatus;
        }

        public void setSGStatus(String SGStatus) {
            this.SGStatus = SGStatus;
        }

        public String getSGArea() {
            return SGArea;
        }

        public void setSGArea(String SGArea) {
            this.SGArea = SGArea;
        }

        public String getKET() {
            return KET;
        }

        public void setKET(String KET) {
            this.KET = KET;
        }

        public String getKETStatus() {
            return KETStatus;
        }

        public void setKETStatus(String KETStatus) {
            this.KETStatus = KETStatus;
        }

        public String getBIL() {
            return BIL;
        }

        public void setBIL(String BIL) {
            this.BIL = BIL;
        }

        public String getBILStatus() {
            return BILStatus;
        }

        public void setBILStatus(String BILStatus) {
            this.BILStatus = BILStatus;
        }

        public String getGLU() {
            return GLU;
        }

        public void setGLU(String GLU) {
            this.GLU = GLU;
        }

        public String getGLUStatus() {
            return GLUStatus;
        }

        public void setGLUStatus(String GLUStatus) {
            this.GLUStatus = GLUStatus;
        }

        public String getVC() {
            return VC;
        }

        public void setVC(String VC) {
            this.VC = VC;
        }

        public String getVCStatus() {
            return VCStatus;
        }

        public void setVCStatus(String VCStatus) {
            this.VCStatus = VCStatus;
        }

        public String getMeasureDate() {
            return measureDate;
        }

        public void setMeasureDate(String measureDate) {
            this.measureDate = measureDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        /**
         * Fixed at 2, the same type the package's separate row beans return, so all of them share
         * one layout slot in a multi-item adapter.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }
}
