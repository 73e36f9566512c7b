package com.edu.zhl.cloud.dto;

import lombok.Data;

/** A third-party administrative class. */
@Data
public class ClazzInfo {
    private String id;
    private String className;
    private String inYear;
}
