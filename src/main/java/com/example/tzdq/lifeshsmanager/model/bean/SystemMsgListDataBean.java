/*
 * Parsed list of system messages. DataBean is Parcelable, so a single message can travel in a
 * Bundle or Intent. The Parcel constructor and writeToParcel must read and write the same eight
 * strings in the same order. read is the only field with a setter, so marking a message as read
 * changes the object in place.
 */
package com.example.tzdq.lifeshsmanager.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 系统消息列表，DataBean 经 Bundle 传给消息详情页
 */
public class SystemMsgListDataBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String id;//消息id
        private String title;
        private String date;
        private String content;//可含 $1 $2 链接占位
        /**
         * read is a string, so test it with "true".equals(read), not as a boolean.
         */
        private String read;//"true" 或 "false"
        private String openType;//1纯文本 2打开页面 3其他链接
        private String openTarget;//如 REFUND
        /**
         * The id sits after the colon, so splitting "orderId:42" on ':' gives "42".
         */
        private String openAttach;//如 orderId:42

        /**
         * Fields are read in the exact order writeToParcel writes them. A new field must go at the
         * same place in both, or later values land in the wrong fields.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            date = in.readString();
            content = in.readString();
            read = in.readString();
            openType = in.readString();
            openTarget = in.readString();
            openAttach = in.readString();
        }

        /**
         * CREATOR is the static field Android looks up to rebuild DataBean objects, and arrays of
         * them, from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(date);
            dest.writeString(content);
            dest.writeString(read);
            dest.writeString(openType);
            dest.writeString(openTarget);
            dest.writeString(openAttach);
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getContent() {
            return content;
        }

        public String getRead() {
            return read;
        }

        public void setRead(String read) {
            this.read = read;
        }

        public String getOpenType() {
            return openType;
        }

        public String getOpenTarget() {
            return openTarget;
        }

        public String getOpenAttach() {
            return openAttach;
        }
    }
}
