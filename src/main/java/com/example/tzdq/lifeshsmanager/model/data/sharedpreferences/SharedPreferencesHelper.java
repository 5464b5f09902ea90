/*
 * Reads and writes login-related strings in one private preferences file, opened once in the
 * constructor. Each save starts a fresh editor and commits synchronously, returning whether the
 * write reached storage. Reads return "" for any key never written.
 */
package com.example.tzdq.lifeshsmanager.model.data.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SharedPreferencesHelper {
    private static final String FILE_NAME = "LifeshsManager";
    private SharedPreferences sharedPreferences;
    /**
     * Reassigned by every save method, so it only ever holds the editor of the latest write.
     */
    private SharedPreferences.Editor editor;

    public SharedPreferencesHelper(Context context) {
        // Going through getApplicationContext() keeps the stored preferences object from holding
        // on to an Activity passed in as context.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * 保存用户名和密码
     * @param userName
     * @param userPwd
     * @return
     */
    public boolean saveUserNameAndPwd(String userName, String userPwd) {
        editor=sharedPreferences.edit();
        editor.putString("username", userName);
        editor.putString("password", userPwd);
        return editor.commit();
    }

    /**
     * 保存密码
     * @param userPwd
     * @return
     */
    public boolean savePwd(String userPwd) {
        editor=sharedPreferences.edit();
        editor.putString("password", userPwd);
        return editor.commit();
    }

    /**
     * 删除用户名和密码
     * @return
     */
    public boolean deleteUserNameAndPwd(){
        editor=sharedPreferences.edit();
        // Besides both credentials it also clears "checked"; "id", "token", "userId" and
        // "hxUserName" are left in place.
        editor.remove("username");
        editor.remove("password");
        editor.remove("checked");
        return editor.commit();
    }

    /**
     * 获取用户名和密码
     * @return
     */
    public Map<String, Object> getUserNameAndPwd() {
        // The map values are always Strings; a key never saved, such as "hxUserName", which no
        // method here writes, comes back as "".
        Map<String, Object> map=new HashMap<>();
        map.put("username",sharedPreferences.getString("username", ""));
        map.put("password",sharedPreferences.getString("password", ""));
        map.put("hxUserName",sharedPreferences.getString("hxUserName", ""));
        return map;
    }

    /**
     * 保存id和用户名
     * @param verifyOrgId
     * @param verifyOrgName
     * @return
     */
    public boolean saveIdAndUserName(String verifyOrgId, String verifyOrgName){
        editor=sharedPreferences.edit();
        editor.putString("id", verifyOrgId);
        // Shares the "username" key with saveUserNameAndPwd(), so whichever of the two ran last
        // decides what both getters return for it.
        editor.putString("username", verifyOrgName);
        return editor.commit();
    }

    /**
     * 获取保存的Id和用户名
     * @return
     */
    public Map<String, Object> getIdAndUserName() {
        Map<String, Object> map=new HashMap<>();
        map.put("id",sharedPreferences.getString("id", ""));
        map.put("username",sharedPreferences.getString("username", ""));
        return map;
    }

    /**
     * 保存登录的token和用户id
     * @param token
     * @param userId
     * @return
     */
    public boolean saveLoginTokenAndId(String token, String userId){
        editor=sharedPreferences.edit();
        editor.putString("token", token);
        editor.putString("userId", userId);
        return editor.commit();
    }

    public String getLoginToken(){
        return sharedPreferences.getString("token", "");
    }
    public String getLoginUserId(){
        return sharedPreferences.getString("userId", "");
    }
}
