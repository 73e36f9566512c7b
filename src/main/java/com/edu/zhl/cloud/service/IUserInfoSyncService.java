/*
 * Declares the contract that binds a third-party user to a platform user, creating one when no
 * binding exists, then aligns that user's subjects, classes and school with the given lists. The
 * result is the binding record.
 */
package com.edu.zhl.cloud.service;

import com.edu.zhl.cloud.dto.UserDto;
import com.edu.zhl.cloud.dto.UserOrgClassSubject;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirduser.dto.ThirdUserBindDto;
import com.we.core.web.annotation.NotValid;

import java.util.List;
import java.util.Map;

public interface IUserInfoSyncService {

    public ThirdUserBindDto syncUserInfo(long thirdZhlAppId, long termId, UserDto userDto, Map<String,Object> roleMap, ThirdSchoolContrastDto schoolContrastDto, @NotValid List<UserOrgClassSubject> userOrgClassSubjectList, @NotValid List<ThirdClassContrastDto> classContrastDtoList);


}
