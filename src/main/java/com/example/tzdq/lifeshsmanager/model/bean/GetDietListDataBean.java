/*
 * Diet records for a day: each DataBean is one meal with its type, time, energy and date. Each
 * meal holds a FoodsBean list of foods with name, weight, kcal and an image.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import java.util.List;

/**
 * 饮食记录列表
 */
public class GetDietListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The only setter in the file; it replaces the list reference as a whole, while the rows have
     * no setters.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Energy, weight and kcal are strings, so callers must parse them before adding them up.
     */
    public static class DataBean {
        private String dietType;//早餐、午餐...
        private String dietTime;
        private String energy;
        private String recordDate;
        private List<FoodsBean> foods;

        public String getDietType() {
            return dietType;
        }

        public String getDietTime() {
            return dietTime;
        }

        public String getEnergy() {
            return energy;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public List<FoodsBean> getFoods() {
            return foods;
        }

        public static class FoodsBean {
            private String foodName;
            private String foodWeight;
            private String kcal;
            private String image;

            public String getFoodName() {
                return foodName;
            }

            public String getFoodWeight() {
                return foodWeight;
            }

            public String getKcal() {
                return kcal;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
