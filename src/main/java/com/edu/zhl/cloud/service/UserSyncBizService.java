/*
 * Business-layer entry that forwards a single user sync unchanged to the user info sync service
 * and returns its binding.
 */
package com.edu.zhl.cloud.service;

import com.edu.zhl.cloud.dto.UserDto;
import com.edu.zhl.cloud.dto.UserOrgClassSubject;
import com.we.base.thirdclass.dto.ThirdClassContrastDto;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;
import com.we.base.thirduser.dto.ThirdUserBindDto;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserSyncBizService implements IUserSyncBizService {
    @Autowired
    private IUserInfoSyncService userInfoSyncService;
    @Override
    public ThirdUserBindDto syncUserInfo(long thirdZhlAppId, long termId, UserDto userDto, Map<String, Object> role, ThirdSchoolContrastDto schoolContrastDto, List<UserOrgClassSubject> classDtoList, List<ThirdClassContrastDto> contrastDtoList) {
        // All arguments pass through as given, so role becomes roleMap and classDtoList becomes
        // the class-subject list there.
        return userInfoSyncService.syncUserInfo(thirdZhlAppId, termId, userDto, role,schoolContrastDto, classDtoList, contrastDtoList);
    }
}
