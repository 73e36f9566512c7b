/*
 * Declares the contract for syncing the students of a user's third-party classes, given the school
 * contrast and class contrasts already resolved for that user.
 */
package com.edu.zhl.cloud.service;

import com.edu.zhl.cloud.dto.UserAreaInfo;
import com.edu.zhl.cloud.dto.UserOrgClassSubject;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;

import java.util.List;

public interface IUserASyncBizService {

    void asyncOrgClassStudent(UserAreaInfo userAreaInfo,List<UserOrgClassSubject> userOrgList,long thirdZhlAppId,ThirdSchoolContrastDto schoolContrastDto,List<ThirdClassContrastDto> classContrastDtoList) throws Exception;

}
