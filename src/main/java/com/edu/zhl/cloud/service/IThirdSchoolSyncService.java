/*
 * Declares the contract that maps a third-party school to a platform organization and returns the
 * school contrast record.
 */
package com.edu.zhl.cloud.service;

import com.edu.zhl.cloud.dto.SchoolInfo;
import com.edu.zhl.cloud.dto.UserAreaInfo;
import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;

public interface IThirdSchoolSyncService {


    public ThirdSchoolContrastDto syncThirdSchool(long thirdAppId,UserAreaInfo userAreaInfo,SchoolInfo schoolInfo);

}
