package wx;

/**
 * A request to open a WeChat mini program: the host's WeChat app id, the program's id and path.
 */
public class MiniProgramRequest {

    public final String appId;
    public final String programId;
    public final String programPath;

    public MiniProgramRequest(Builder builder) {
        this.appId = builder.appId;
        this.programId = builder.programId;
        this.programPath = builder.programPath;
    }

    @Override
    public String toString() {
        return "MiniProgramRequest{appId=" + appId + ", programId=" + programId + ", programPath=" + programPath + "}";
    }

    public static class Builder {
        public String appId;
        public String programId;
        public String programPath;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setProgramId(String programId) {
            this.programId = programId;
            return this;
        }

        public Builder setProgramPath(String programPath) {
            this.programPath = programPath;
            return this;
        }

        public MiniProgramRequest build() {
            return new MiniProgramRequest(this);
        }
    }
}
