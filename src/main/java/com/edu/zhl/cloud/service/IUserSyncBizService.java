/*
 * Declares a business-level entry point with the same parameters and result as the user info sync
 * contract, for callers that sync one third-party user together with their classes and school.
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

public interface IUserSyncBizService {

    public ThirdUserBindDto syncUserInfo(long thirdZhlAppId, long termId, UserDto userDto, Map<String, Object> role, ThirdSchoolContrastDto schoolContrastDto, @NotValid List<UserOrgClassSubject> classDtoList,@NotValid List<ThirdClassContrastDto> contrastDtoList);

}
