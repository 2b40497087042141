package com.cyberia.haokan.lehualock.pb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The lehua server's reply messages (the first commit names them but holds no generated code):
 * plain message classes, one per reply the Retrofit services declare, with the fields the app
 * reads. No lehua server answers here, so these are only made empty or by hand.
 * The replies that the generated PbSyrotroResponse also holds (Status, CardGroupListRes,
 * CardGroupInfo, UserInfoListRes, UserInfo, UserTypeRes, FollowUser, CommentInfo,
 * NegativeReasonInfo, ImageList, as JubaoActivity's ReasonList already was) are the same messages:
 * the services name those. Here stay the replies it lacks, and Notifications, whose generated form
 * carries no notification list.
 */
public final class SyroTroResponsePb {
    private SyroTroResponsePb() {
    }

    /** One kind of unread message (comment, reply, up, system, follow) and its count. */
    public static final class Notification {
        private final String name;
        private final int count;

        public Notification(String name, int count) {
            this.name = name;
            this.count = count;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public int getCount() {
            return count;
        }
    }

    /** The unread counts that v1/message/notRead answers. */
    public static final class Notifications {
        private final List<Notification> notifications = new ArrayList<>();

        public Notifications() {
        }

        public Notifications(List<Notification> notifications) {
            if (notifications != null) {
                this.notifications.addAll(notifications);
            }
        }

        public int getNotificationsCount() {
            return notifications.size();
        }

        public Notification getNotifications(int index) {
            return notifications.get(index);
        }

        public List<Notification> getNotificationsList() {
            return Collections.unmodifiableList(notifications);
        }
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class FansUser {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class RepliesList {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class CommentList {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class TagsResponse {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class ReleaseResponse {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class TokenInfo {
    }
}
