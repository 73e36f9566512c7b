// Stand-in for the platform's IThirdSchoolContrastBaseService, a remote service in production: only the members this project calls.
package com.we.base.thirdschool.service;

import com.we.base.thirdschool.param.ThirdSchoolContrastAddParam;

public interface IThirdSchoolContrastBaseService {
    /** Adds a school mapping and returns its ThirdSchoolContrastDto. */
    Object addOne(ThirdSchoolContrastAddParam param);
}
