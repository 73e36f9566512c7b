// Stand-in for the platform's UserIsExistParam: only the properties this project passes.
package com.we.base.user.param;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserIsExistParam {
    private String name;
}
