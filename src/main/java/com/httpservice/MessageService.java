/*
 * Retrofit declarations for the message centre. Each call posts one nested bean as a JSON body and
 * returns an Rx Observable that does nothing until subscribed. The list answer is an untyped
 * JsonObject, so the caller must pick its fields out itself.
 */
package com.httpservice;

import com.google.gson.JsonObject;
import com.zaltano.acc369common.model.bean.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The message centre's requests: the message list and marking one read. */
public interface MessageService {
    @POST("notification/queryNotificationListApi")
    Observable<BaseResponse<JsonObject>> queryNotificationList(@Body RootNotificationsRequestBean requestBody);

    @POST("notification/readNotificationApi")
    Observable<BaseResponse<Object>> readNotification(@Body ReadRequestBean requestBody);

    /**
     * The public fields become the JSON keys through Gson, so renaming a field changes the
     * request.
     */
    class RootNotificationsRequestBean {
        public String userId;

        public RootNotificationsRequestBean(String userId) {
            this.userId = userId;
        }
    }

    class ReadRequestBean {
        public String userId;
        public String notificationId;

        public ReadRequestBean(String userId, String notificationId) {
            this.userId = userId;
            this.notificationId = notificationId;
        }
    }
}
