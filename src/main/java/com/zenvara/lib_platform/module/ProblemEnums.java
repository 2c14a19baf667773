/*
 * Supplies fixed question data as lists of ProblemEnums items, each with a 1-based sequence number
 * and text, plus either a correct-answer flag or an image resource with start and end time values.
 * Every static getter builds a new ArrayList on each call, so callers may reorder or edit a result
 * without affecting later calls. Only getSafetyRules and getAirEmergency read the shared public
 * arrays; the other getters hard-code their items.
 */
package com.zenvara.lib_platform.module;

import com.zenvara.lib_platform.R;

import java.util.ArrayList;
import java.util.List;

public class ProblemEnums {

    public String problem;
    public int sequence;
    public boolean correctAnswer;
    /**
     * Android resource id; stays 0 for items built with the three-argument constructor.
     */
    public int imageRes;
    public long startTime;//视频对应的开始时间
    /**
     * Kept as colon-separated text such as "04:41", unlike the numeric startTime, so comparing the
     * two needs parsing first.
     */
    public String endTime;

    /**
     * Public and mutable: any change to these arrays alters the lists built by later
     * getSafetyRules and getAirEmergency calls.
     */
    public static String[] strSafetyRules = {"起飞阶段", "滑行阶段", "着陆阶段"};
    public static String[] strAirEmergency = {"继续搭乘飞机返回基地，落地后，在地面解决此问题", "将露出织物收纳放好", "保持舱门紧闭", "引起所有人的注意"};

    /**
     * Answer-option item; imageRes and startTime stay 0 and endTime stays null.
     */
    public ProblemEnums(int sequence, String problem, boolean correctAnswer) {
        this.sequence = sequence;
        this.problem = problem;
        this.correctAnswer = correctAnswer;
    }

    /**
     * Video-linked item; correctAnswer stays false.
     */
    public ProblemEnums(int sequence, String problem, int imageRes, long startTime, String endTime) {
        this.sequence = sequence;
        this.problem = problem;
        this.imageRes = imageRes;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static List<ProblemEnums> getSafetyRules() {
        List<ProblemEnums> problemEnums = new ArrayList<>();
        // Incremented before each add, so numbering starts at 1: the three safety-rule strings
        // give sequences 1, 2 and 3, and every item is marked correct.
        int sequence = 0;
        for (String str : strSafetyRules) {
            sequence++;
            problemEnums.add(new ProblemEnums(sequence, str, true));
        }
        return problemEnums;
    }

    public static List<ProblemEnums> getAirEmergency() {
        List<ProblemEnums> problemEnums = new ArrayList<>();
        int sequence = 0;
        for (String str : strAirEmergency) {
            sequence++;
            problemEnums.add(new ProblemEnums(sequence, str, true));
        }
        return problemEnums;
    }

    public static List<ProblemEnums> getAirEmergency2() {
        List<ProblemEnums> problemEnums = new ArrayList<>();
        // Only the third entry is marked incorrect.
        problemEnums.add(new ProblemEnums(1, "如果伞衣已经开始展开充气，那么该伞衣所有者需要马上出仓，离开飞机。", true));
        problemEnums.add(new ProblemEnums(2, "如果伞衣或者其他织物距离舱门很近，并且可以被快速回收，那么尽快完成该动作。", true));
        problemEnums.add(new ProblemEnums(3, "将已经充气展开的降落伞拉回机舱内。", false));
        return problemEnums;
    }


    public static List<ProblemEnums> getAirEmergency3() {
        List<ProblemEnums> problemEnums = new ArrayList<>();
        // Each item pairs an image resource with a startTime and an endTime text; sequences run 1
        // to 4 and startTime rises with each.
        problemEnums.add(new ProblemEnums(1, "询问教练？还是询问飞行员？", R.mipmap.ic_video_1, 252000L, "04:41"));
        problemEnums.add(new ProblemEnums(2, "安全带？应该什么时候系？", R.mipmap.ic_video_2, 282000L, "05:19"));
        problemEnums.add(new ProblemEnums(3, "是否选择备份伞紧急出舱？", R.mipmap.ic_video_3, 320000L, "05:49"));
        problemEnums.add(new ProblemEnums(4, "主伞紧急出舱？", R.mipmap.ic_video_4, 350000L, "06:12"));
        return problemEnums;
    }


    public static List<ProblemEnums> wingFlight1() {
        List<ProblemEnums> problemEnums = new ArrayList<>();
        // Exactly one entry per wingFlight list is correct: here the third, in wingFlight2 the
        // first, and in wingFlight3 the first of two.
        problemEnums.add(new ProblemEnums(1, "10mph", false));
        problemEnums.add(new ProblemEnums(2, "20mph", false));
        problemEnums.add(new ProblemEnums(3, "30mph", true));
        return problemEnums;
    }

    public static List<ProblemEnums> wingFlight2() {
        List<ProblemEnums> problemEnums = new ArrayList<>();
        problemEnums.add(new ProblemEnums(1, "10mph", true));
        problemEnums.add(new ProblemEnums(2, "20mph", false));
        problemEnums.add(new ProblemEnums(3, "30mph", false));
        return problemEnums;
    }

    public static List<ProblemEnums> wingFlight3() {
        List<ProblemEnums> problemEnums = new ArrayList<>();
        problemEnums.add(new ProblemEnums(1, "偏左", true));
        problemEnums.add(new ProblemEnums(2, "偏右", false));
        return problemEnums;
    }


    //迫降问题
    public static List<ProblemEnums> getOtcLanding() {
        // Same shape as getAirEmergency3: four image-and-time items numbered 1 to 4.
        List<ProblemEnums> problemEnums = new ArrayList<>();
        problemEnums.add(new ProblemEnums(1, "水", R.mipmap.ic_video_5, 201000L, "05:00"));
        problemEnums.add(new ProblemEnums(2, "树丛", R.mipmap.ic_video_6, 301000L, "05:51"));
        problemEnums.add(new ProblemEnums(3, "建筑物", R.mipmap.ic_video_7, 352000L, "06:38"));
        problemEnums.add(new ProblemEnums(4, "电线", R.mipmap.ic_video_8, 398500L, "07:37"));
        return problemEnums;
    }
}
