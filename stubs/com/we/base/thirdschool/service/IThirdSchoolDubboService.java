// Stand-in for the platform's IThirdSchoolDubboService, a remote service in production: only the members this project calls.
package com.we.base.thirdschool.service;

import com.we.base.thirdschool.dto.ThirdSchoolContrastDto;

public interface IThirdSchoolDubboService {
    /** The mapping of that third-party school, or null. */
    ThirdSchoolContrastDto getByThirdCondition(long thirdAppId, String thirdSchoolId);
}
