/*
 * Retrofit POST to login.php that sends the device id and name as form fields and parses the
 * response into a UserModel.
 */
package com.ralnelor.livetalkvideocall_agora.retrofit;

import com.ralnelor.livetalkvideocall_agora.model.UserModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("login.php")
    Call<UserModel> getLoginInformation(@Field("user_device_id") String deviceId, @Field("user_name") String name);

}
