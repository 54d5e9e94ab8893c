/* Small stand-in for the modal part of bootstrap.js: $(el).modal('show' | 'hide'). */
$.modal = function (sel, action) { return action === 'hide' ? $(sel).hide() : $(sel).show(); };
