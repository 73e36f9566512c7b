// Stand-in for the platform's IUserOrganizationService, a remote service in production: only the members this project calls.
package com.we.biz.user.service;

import com.we.biz.user.dto.SchoolInfoDto;
import com.we.biz.user.param.UserOrganizationParam;

public interface IUserOrganizationService {
    void addOne(UserOrganizationParam param);

    /** The school the user is linked to, or null. */
    SchoolInfoDto getSchoolByUserId(long userId);

    void deleteOne(UserOrganizationParam param);
}
