/*
 * Builds fixed ProblemJumpEnums records, each a label, two float bias values, a numeric startTime
 * and a colon-separated endTime text; every factory returns a new instance on each call.
 */
package com.zenvara.lib_platform.module;

public class ProblemJumpEnums {

    public String infoName;
    /**
     * All factory values shown for both biases lie between 0.21 and 0.95.
     */
    public float horizontalBias;
    public float verticalBias;
    public long startTime;//视频对应的开始时间
    public String endTime;


    public ProblemJumpEnums(String infoName, float horizontalBias, float verticalBias, long startTime, String endTime) {
        this.infoName = infoName;
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    //出仓后操作
    public static ProblemJumpEnums outTankProblem() {
        return new ProblemJumpEnums("SETUP", 0.68f, 0.35f, 96300L, "01:51");
    }

    public static ProblemJumpEnums outTankProblem2() {
        return new ProblemJumpEnums("LAUNCH", 0.21f, 0.65f, 112000L, "02:23");
    }

    public static ProblemJumpEnums outTankProblem3() {
        return new ProblemJumpEnums("FLYAWAY", 0.48f, 0.95f, 144000L, "02:45");
    }


    /**
     * Unrelated to ProblemEnums.wingFlight1 despite the shared name: this returns one record, not
     * a list of answer options.
     */
    public static ProblemJumpEnums wingFlight1() {
        return new ProblemJumpEnums("Activation", 0.70f, 0.65f, 141000L, "02:35");
    }

    public static ProblemJumpEnums wingFlight2() {
        return new ProblemJumpEnums("Deployment", 0.23f, 0.57f, 156000L, "03:01");
    }

    public static ProblemJumpEnums wingFlight3() {
        return new ProblemJumpEnums("Inflation", 0.55f, 0.91f, 182400L, "03:35");
    }
}
