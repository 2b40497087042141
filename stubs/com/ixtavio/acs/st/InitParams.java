// Stand-in for the ad SDK's stat manager init params (com.ixtavio.acs.st.InitParams, not served):
// whether the logger is already set up and the package name.
package com.ixtavio.acs.st;

public class InitParams {
    public final boolean isLoganInit;
    public final String pkgName;

    public InitParams(Builder builder) {
        this.isLoganInit = builder.isLoganInit;
        this.pkgName = builder.pkgName;
    }

    public static class Builder {
        public boolean isLoganInit;
        public String pkgName;

        public Builder setIsLoganInit(boolean isLoganInit) {
            this.isLoganInit = isLoganInit;
            return this;
        }

        public Builder setPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public InitParams build() {
            return new InitParams(this);
        }
    }
}
