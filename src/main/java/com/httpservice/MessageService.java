package com.httpservice;

/** The message centre's request bodies. */
public interface MessageService {
    class RootNotificationsRequestBean {
        public String userId;

        public RootNotificationsRequestBean(String userId) {
            this.userId = userId;
        }
    }
}
