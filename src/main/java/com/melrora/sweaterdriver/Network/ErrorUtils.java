/*
 * Turns a failed Retrofit response into an APIError, taking messages from the error body's JSON or
 * a locale-chosen fallback; the result always carries false.
 */
package com.melrora.sweaterdriver.Network;

import com.melrora.sweaterdriver.Model.User;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public class ErrorUtils {

    public static APIError parseError(Response<?> response) {
        List<String> messages = new ArrayList<>();
        try {
            ResponseBody responseBody = response.errorBody();
            if(responseBody != null) {
                JSONObject obj = new JSONObject(responseBody.string());
                // A 422 body is read as an errors array, each element added via toString; any
                // other code reads the single message key.
                if(response.code() == 422) {
                    JSONArray json = obj.getJSONArray("errors");
                    for (int i = 0; i < json.length(); i++) {
                        messages.add(json.get(i).toString());
                    }
                }else{
                    // Logout runs before message is read, so a 401 body lacking message still logs
                    // out, but a body that is not JSON throws first and skips it.
                    if (response.code() == 401){
                        User.logOut();
                    }
                    messages.add(obj.getString("message") );
                }
            }else {
                messages.add(User.getLocale().equals("ar") ? "حدث خطأ ما!" :
                        "Something went wrong!");
            }
        } catch (Exception e ) {
            messages.add(User.getLocale().equals("ar") ? "حدث خطأ ما!" :
                    "Something went wrong!");
        }
        return new APIError(false, messages);
    }
}
