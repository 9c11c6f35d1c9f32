// Stand-in for Tencent soter's InitializeParam: the scenes soter is set up for.
package com.tencent.soter.wrapper.wrap_task;

public class InitializeParam {
    private int[] scenes;

    public static class InitializeParamBuilder {
        private final InitializeParam param = new InitializeParam();

        public InitializeParamBuilder setScenes(int... scenes) {
            param.scenes = scenes;
            return this;
        }

        public InitializeParam build() {
            return param;
        }
    }
}
