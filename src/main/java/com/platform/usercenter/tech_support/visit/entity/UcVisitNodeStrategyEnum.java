package com.platform.usercenter.tech_support.visit.entity;

/**
 * How the visit tracker records the pages of a visit chain; UcVisitParam starts at EASY, the
 * only strategy the tree names.
 */
public enum UcVisitNodeStrategyEnum {
    EASY
}
