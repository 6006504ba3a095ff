/*
 * Builds the part tag grids for each car diagram from nested string literals. Every public getter
 * spells out rows of cells, c() groups the part names of one cell, and grid() turns each cell into
 * one TagInfo. Each call builds fresh lists, so a caller may change what it gets without affecting
 * later calls.
 */
package jyj.home.inquiry;

import base.lib.widget.circlecar.bean.TagInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型结构图上的配件网格：每张图分成若干行、列，每格是该处的配件名（车头朝左，从上到下、从前到后）。
 * 圈选图上一块区域即得到所圈格子里的配件。
 */
public class TagDataUtils {

    /**
     * Keeps row and cell order, so element [r][k] of the result is row r, cell k of the literal.
     * E.g. getThreeCarTagDatas yields 4 lists of 6 TagInfo each.
     */
    private static List<List<TagInfo>> grid(String[][][] rows) {
        List<List<TagInfo>> lines = new ArrayList<>();
        for (String[][] row : rows) {
            List<TagInfo> line = new ArrayList<>();
            for (String[] cell : row) {
                line.add(new TagInfo(cell));
            }
            lines.add(line);
        }
        return lines;
    }

    /**
     * Varargs only lets a cell's names be written inline; the array is passed on as given.
     */
    private static String[] c(String... tags) {
        return tags;
    }

    /** 三厢车侧面 */
    public static List<List<TagInfo>> getThreeCarTagDatas() {
        // Blank cells are written as c("") rather than left out, which keeps every row at six
        // cells so the columns line up.
        return grid(new String[][][]{
                {c(""), c("前挡风玻璃"), c("车顶"), c("车顶"), c("后挡风玻璃"), c("")},
                {c("发动机盖"), c("后视镜", "前挡风玻璃"), c("前门玻璃"), c("后门玻璃"), c("行李箱盖"), c("后尾灯")},
                {c("前大灯"), c("前叶子板"), c("前车门"), c("后车门"), c("后叶子板"), c("后尾灯", "行李箱盖")},
                {c("前保险杠"), c("前轮胎", "前轮毂"), c("门槛"), c("门槛"), c("后轮胎", "后轮毂"), c("后保险杠")},
        });
    }

    /** 两厢车侧面 */
    public static List<List<TagInfo>> getTwoCarTagDatas() {
        // Four rows of five cells; a cell with two names still yields a single TagInfo that holds
        // both.
        return grid(new String[][][]{
                {c(""), c("前挡风玻璃"), c("车顶"), c("车顶"), c("后挡风玻璃")},
                {c("发动机盖"), c("后视镜", "前门玻璃"), c("后门玻璃"), c("后侧窗玻璃"), c("尾门", "后尾灯")},
                {c("前大灯"), c("前叶子板", "前车门"), c("后车门"), c("后叶子板"), c("尾门", "后尾灯")},
                {c("前保险杠"), c("前轮胎", "前轮毂"), c("门槛"), c("后轮胎", "后轮毂"), c("后保险杠")},
        });
    }

    /** MPV侧面 */
    public static List<List<TagInfo>> getMpvCarTagDatas() {
        // Unlike the other side views, the MPV grid has no blank cell in its top row.
        return grid(new String[][][]{
                {c("前挡风玻璃"), c("车顶"), c("车顶"), c("车顶"), c("后挡风玻璃")},
                {c("发动机盖", "后视镜"), c("前门玻璃"), c("滑门玻璃"), c("后侧窗玻璃"), c("尾门")},
                {c("前大灯", "前叶子板"), c("前车门"), c("侧滑门"), c("后叶子板"), c("后尾灯", "尾门")},
                {c("前保险杠"), c("前轮胎", "前轮毂"), c("门槛", "滑门导轨"), c("后轮胎", "后轮毂"), c("后保险杠")},
        });
    }

    /** SUV侧面 */
    public static List<List<TagInfo>> getSuvCarTagDatas() {
        return grid(new String[][][]{
                {c(""), c("前挡风玻璃"), c("车顶", "行李架"), c("车顶", "行李架"), c("后挡风玻璃")},
                {c("发动机盖"), c("后视镜", "前门玻璃"), c("后门玻璃"), c("后侧窗玻璃"), c("尾门", "后尾灯")},
                {c("前大灯"), c("前叶子板", "前车门"), c("后车门"), c("后叶子板"), c("尾门", "备胎")},
                {c("前保险杠", "护板"), c("前轮胎", "前轮毂"), c("踏板", "门槛"), c("后轮胎", "后轮毂"), c("后保险杠")},
        });
    }

    /** 底盘（从车底看，车头朝上） */
    public static List<List<TagInfo>> getBottomCarTagDatas() {
        // Five rows of three cells; the outer columns repeat the same parts, so the left and right
        // sides give equal tags.
        return grid(new String[][][]{
                {c("前保险杠"), c("水箱", "散热器"), c("前保险杠")},
                {c("前下摆臂", "减震器"), c("发动机", "油底壳"), c("前下摆臂", "减震器")},
                {c("半轴"), c("变速箱"), c("半轴")},
                {c("排气管"), c("传动轴", "油箱"), c("排气管")},
                {c("后减震器"), c("后桥", "消声器"), c("后减震器")},
        });
    }
}
