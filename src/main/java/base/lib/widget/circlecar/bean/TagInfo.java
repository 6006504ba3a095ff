package base.lib.widget.circlecar.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One cell of a car picture's tag grid: the part names found in that cell.
 */
public class TagInfo {
    private final List<String> tags;

    public TagInfo(String... tags) {
        this.tags = new ArrayList<>(Arrays.asList(tags));
    }

    public List<String> getTags() {
        return tags;
    }
}
