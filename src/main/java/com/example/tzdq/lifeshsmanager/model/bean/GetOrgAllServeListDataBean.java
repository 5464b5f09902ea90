/*
 * Holds the response that lists an organisation's services, each with its service groups and its
 * charge modes. The top-level data holds DataBean entries, and each entry nests two lists of small
 * id/name records. There are no setters, so every list and string stays null until some code
 * writes the fields directly.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 机构所有服务及其群组、收费方式
 */
public class GetOrgAllServeListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orgServeId;
        private String name;
        /**
         * The groups that belong to this service, where each ServeGroupsBean pairs a group id with
         * its display name.
         */
        private List<ServeGroupsBean> serveGroups;
        private List<ChargeDetailBean> chargeDetail;

        public String getOrgServeId() {
            return orgServeId;
        }

        public String getName() {
            return name;
        }

        public List<ServeGroupsBean> getServeGroups() {
            return serveGroups;
        }

        public List<ChargeDetailBean> getChargeDetail() {
            return chargeDetail;
        }

        public static class ServeGroupsBean {
            private String serveGroupId;
            private String serveGroupName;

            public String getServeGroupId() {
                return serveGroupId;
            }

            public String getServeGroupName() {
                return serveGroupName;
            }
        }

        public static class ChargeDetailBean {
            private String chargeMode;
            private String name;

            public String getChargeMode() {
                return chargeMode;
            }

            public String getName() {
                return name;
            }
        }
    }
}
