package com.edu.zhl.cloud.dto;

import lombok.Data;

/** A subject of the third-party app, known by its name. */
@Data
public class SubjectDto {
    private String subjectName;
}
