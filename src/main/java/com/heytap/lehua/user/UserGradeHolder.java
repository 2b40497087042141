package com.heytap.lehua.user;

/**
 * The signed-in user's grade as the profile page last stored it: -1 or 0 (the account's status),
 * 2 for a grade 4 account, 1 for the others.
 */
public class UserGradeHolder {
    public static volatile int grade = -1;
}
