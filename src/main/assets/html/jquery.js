/* Small stand-in for the jQuery calls the app's pages use: $(fn) runs fn when the page is ready;
   $(selector) wraps the matching elements with each, on, show, hide, toggle, text, data. */
(function (w, d) {
  function Q(els) { this.els = els; }
  Q.prototype.each = function (f) { this.els.forEach(function (e, i) { f.call(e, i, e); }); return this; };
  Q.prototype.on = function (ev, f) { return this.each(function () { this.addEventListener(ev, f); }); };
  Q.prototype.show = function () { return this.each(function () { this.style.display = 'block'; }); };
  Q.prototype.hide = function () { return this.each(function () { this.style.display = 'none'; }); };
  Q.prototype.toggle = function () {
    return this.each(function () { this.style.display = this.style.display === 'none' ? '' : 'none'; });
  };
  Q.prototype.text = function (t) { return this.each(function () { this.textContent = t; }); };
  Q.prototype.data = function (k) { return this.els.length ? this.els[0].getAttribute('data-' + k) : null; };
  w.$ = w.jQuery = function (s) {
    if (typeof s === 'function') {
      if (d.readyState !== 'loading') s(); else d.addEventListener('DOMContentLoaded', s);
      return;
    }
    return new Q(typeof s === 'string' ? [].slice.call(d.querySelectorAll(s)) : [s]);
  };
})(window, document);
