package com.platform.usercenter.tech_support.visit.lifecycle;

/**
 * Measures how long pages stay shown; the lifecycle manager holds one but measures nothing yet.
 */
public class UcVisitStayTimeController {
}
