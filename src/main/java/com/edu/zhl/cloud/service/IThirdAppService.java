package com.edu.zhl.cloud.service;

import com.edu.zhl.cloud.dto.StudentInOrgClass;

import java.util.List;

/**
 * The third-party app's API.
 */
public interface IThirdAppService {

    /**
     * 查询第三方行政班的学生
     * @param thirdClassId 第三方班级id
     * @return 班级的学生
     */
    List<StudentInOrgClass> getStudentInOrgClass(String thirdClassId);
}
