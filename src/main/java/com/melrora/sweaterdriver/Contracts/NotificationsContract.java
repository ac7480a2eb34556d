/*
 * Pairs a View that receives a list of Notify items with a Presenter whose only request takes a
 * string-to-string parameter map.
 */
package com.melrora.sweaterdriver.Contracts;

import com.melrora.sweaterdriver.Model.API.Notifications.Notify;

import java.util.List;
import java.util.Map;

public interface NotificationsContract {

    interface View {

        void showNotifications(List<Notify> notificationList);

    }

    interface Presenter {

        void getNotifications(Map<String, String> data);

    }

}
