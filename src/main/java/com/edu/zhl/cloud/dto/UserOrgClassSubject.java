package com.edu.zhl.cloud.dto;

import java.util.List;

import lombok.Data;

/** A class of a third-party user, with the subjects the user has in it. */
@Data
public class UserOrgClassSubject {
    private ClazzInfo clazz;
    private List<SubjectDto> subjects;
}
