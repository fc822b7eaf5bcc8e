/*
 * Serializes a parameter map or a chat config object to JSON with Gson and wraps it as a UTF-8
 * JSON request body for Retrofit calls.
 */
package com.torraro.tiaodongmds.network;

import com.torraro.tiaodongmds.entity.deepseek.DeepseekChatConfig;
import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitUtil {
    /**
     * Parsed once and shared by both overloads.
     */
    private final static MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=UTF-8");
    public static RequestBody createJsonRequest(Map<String, ?> params){
        String json = new Gson().toJson(params);
        return RequestBody.create(MEDIA_TYPE_JSON, json) ;
    }

    public static RequestBody createJsonRequest(DeepseekChatConfig params){
        String json = new Gson().toJson(params);
        return RequestBody.create(MEDIA_TYPE_JSON, json) ;
    }

}
