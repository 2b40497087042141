package com.customer.feedback.sdk.model;

/**
 * The feedback server's answer to the question-number query: data is the number of questions.
 */
public class QuestionNumberModel {
    public int status;
    public String info;
    public int data;
}
