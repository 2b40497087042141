// Stand-in for the push SDK's com.heytap.mcssdk.mode.SptDataMessage (not served): a data message with
// its global id, task id and content.
package com.heytap.mcssdk.mode;

public class SptDataMessage {
    private String globalID;
    private String taskID;
    private String content;

    public String getGlobalID() { return globalID; }

    public void setGlobalID(String globalID) { this.globalID = globalID; }

    public String getTaskID() { return taskID; }

    public void setTaskID(String taskID) { this.taskID = taskID; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    @Override
    public String toString() {
        return "SptDataMessage{globalID=" + globalID + ", taskID=" + taskID + ", content=" + content + "}";
    }
}
