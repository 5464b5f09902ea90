/*
 * Holds the response that describes the sub-organisations and stores beneath an organisation. Each
 * DataBean carries two separate lists: SubOrgsBean for child organisations and SubStoresBean for
 * stores, with contact details and head counts. Counts arrive as strings, so callers must parse
 * them before any arithmetic, and a count that was never filled stays null rather than zero.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 下级机构和门店
 */
public class GetOrgListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<SubOrgsBean> subOrgs;
        private List<SubStoresBean> subStores;

        public List<SubOrgsBean> getSubOrgs() {
            return subOrgs;
        }

        public List<SubStoresBean> getSubStores() {
            return subStores;
        }

        /**
         * A child organisation. subOrgCount and subStoreCount are its own child counts as strings,
         * for example "3" and "0", and must be parsed before they are compared or summed.
         */
        public static class SubOrgsBean {
            private String orgId;
            private String orgName;
            private String contacts;
            private String contactInformation;
            private String subOrgCount;
            private String subStoreCount;

            public String getOrgId() {
                return orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public String getContacts() {
                return contacts;
            }

            public String getContactInformation() {
                return contactInformation;
            }

            public String getSubOrgCount() {
                return subOrgCount;
            }

            public String getSubStoreCount() {
                return subStoreCount;
            }
        }

        /**
         * A store. Unlike SubOrgsBean it has no id field, and it splits its people into a total
         * user count, a manager count and a service staff count, each kept as a string.
         */
        public static class SubStoresBean {
            private String orgName;
            private String contacts;
            private String contactInformation;
            private String userCount;
            private String managerUserCount;
            private String serveUserCount;

            public String getOrgName() {
                return orgName;
            }

            public String getContacts() {
                return contacts;
            }

            public String getContactInformation() {
                return contactInformation;
            }

            public String getUserCount() {
                return userCount;
            }

            public String getManagerUserCount() {
                return managerUserCount;
            }

            public String getServeUserCount() {
                return serveUserCount;
            }
        }
    }
}
